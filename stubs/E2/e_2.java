// Stand-in for the image loader's request listener: true keeps the outcome from the target.
package E2;

public interface e_2 {
    boolean onLoadFailed(o2.u_2 exception, Object model, F2.f_2 target, boolean isFirstResource);

    boolean onResourceReady(Object resource, Object model, F2.f_2 target, m2.a_2 dataSource, boolean isFirstResource);
}
