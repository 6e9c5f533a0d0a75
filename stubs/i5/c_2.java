// Stand-in for the markdown image plugin's store: starts and cancels requests.
package i5;

public interface c_2 {
    com.bumptech.glide.j_2 load(io.noties.markwon.image.b_2 drawable);

    void cancel(F2.f_2 target);
}
