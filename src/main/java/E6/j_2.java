package E6;

public final class j_2 {
}
