package c6;

/** Receives a flow's values; a returns I5.a_2.COROUTINE_SUSPENDED to suspend. */
public interface e_2 {
    Object a(Object value, H5.f_2 continuation);
}
