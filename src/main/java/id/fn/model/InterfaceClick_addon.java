package id.fn.model;

/**
 * The column index comes first, then the row index.
 */
public interface InterfaceClick_addon {
    void onClick(int index_column, int index_row);
}
