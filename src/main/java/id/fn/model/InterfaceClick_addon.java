package id.fn.model;

/**
 * The row index comes first, then the column index.
 */
public interface InterfaceClick_addon {
    void onClick(int index_row, int index_column);
}
