package c6;

/** A flow: q sends its values to the collector. */
public interface d_2 {
    Object q(e_2 collector, H5.f_2 continuation);
}
