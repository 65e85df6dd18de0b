package R;

public final class b_2 {
}
