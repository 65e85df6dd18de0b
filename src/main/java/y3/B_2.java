package y3;

public final class B_2 {
}
