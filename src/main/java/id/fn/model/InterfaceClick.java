package id.fn.model;

/**
 * Takes one index; InterfaceClick_addon takes a column and a row instead.
 */
public interface InterfaceClick {
    void onClick(int position);
}
