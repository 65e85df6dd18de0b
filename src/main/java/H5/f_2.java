package H5;

public interface f_2 {
}
