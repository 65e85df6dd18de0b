package B3;

public final class n_2 {
}
