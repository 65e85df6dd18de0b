package Q5;

public interface i_2 {
}
