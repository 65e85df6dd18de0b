package app.storage;

/** A filter over records; apply returns a Boolean. */
public interface u_2 {
    Object apply(Object record);
}
