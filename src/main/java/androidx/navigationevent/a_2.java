/*
 * Declares an empty abstract type that has no members and can only be used through subclasses.
 */
package androidx.navigationevent;

public abstract class a_2 {
}
