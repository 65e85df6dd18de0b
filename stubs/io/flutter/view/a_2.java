// Stands in for the Flutter engine's accessibility message handler, which holds its bridge a.
package io.flutter.view;

public final class a_2 {
    public Object a;
}
