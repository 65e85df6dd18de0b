package B3;

/** A record key; keys compare by their path. */
public final class h implements Comparable<h> {
    public final String path;

    public h(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(h other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h && path.equals(((h) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
