package P5;

import java.util.function.Function;

/** Client that hands each request to its transport and returns the response. */
public final class l_2 implements Q5.i_2 {
    public final Function<R.b_2, Object> a;

    public l_2(Function<R.b_2, Object> a) {
        this.a = a;
    }

    public Object h(R.b_2 request) {
        return a.apply(request);
    }
}
