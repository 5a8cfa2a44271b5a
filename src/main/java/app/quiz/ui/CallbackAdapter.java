package app.quiz.ui;

/**
 * Only keeps the OptionViewHolder. It declares no methods of its own.
 */
public class CallbackAdapter implements e.a.a.a.a.c_2 {
    public final OptionViewHolder holder;
    
    public CallbackAdapter(OptionViewHolder holder) {
        this.holder = holder;
    }
}
