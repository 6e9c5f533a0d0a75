// Stand-in for a holder of a text view.
package textview;

public class TextViewHolder {
    public final Object view;
    public TextViewHolder(Object view) { this.view = view; }
}
