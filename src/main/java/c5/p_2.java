package c5;

public interface p_2 {
}
