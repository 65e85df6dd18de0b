package B3;

public final class a_2 {
}
