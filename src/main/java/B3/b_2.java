package B3;

public final class b_2 {
}
