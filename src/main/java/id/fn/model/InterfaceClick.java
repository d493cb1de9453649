package id.fn.model;

/**
 * Takes one index; InterfaceClick_addon takes a row and a column instead.
 */
public interface InterfaceClick {
    void onClick(int position);
}
