// Stand-in: an outside class known here only by its short name, with its nested type b. Nothing of it
// is known beyond that name, so both types stay empty.
package okhttp3;

public class z {

    public static class b {
    }
}
