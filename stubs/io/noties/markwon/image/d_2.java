// Stand-in for the markdown image loader: loads and cancels nothing.
package io.noties.markwon.image;

public class d_2 {
    public void load(b_2 drawable) {}

    public void cancel(b_2 drawable) {}
}
