/*
 * Declares class Test with one static method, c, whose body is empty.
 */
package id.fn.controller;

public class Test {
    public static void c()
    {
    }
}
