/*
 * Static entry points, each forwarding its arguments unchanged to the static method of the same
 * name on v_2, u_2, q_2, r_2 or x_2 and returning that method's result, if any. No state is kept
 * and no checks or defaults are added, so behaviour on null text, bad indexes or other odd input
 * is decided entirely by the target method.
 */
package kotlin.text;

import java.io.IOException;

import functions.ElementTransform;

// Static entry points that forward to the string helper classes.
public final class m_2 extends x_2 {
    /**
     * C and H share a parameter list and go to v_2. mask and marker are passed through exactly as
     * given, so callers must supply the values v_2 expects.
     */
    public static int C(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return v_2.C(text, ch, startIndex, ignoreCase, mask, marker);
    }

    public static int H(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return v_2.H(text, ch, startIndex, ignoreCase, mask, marker);
    }

    public static String P(String text, CharSequence prefix) {
        return v_2.P(text, prefix);
    }

    public static String Z(String text, char delimiter, String fallback, int mask, Object marker) {
        return v_2.Z(text, delimiter, fallback, mask, marker);
    }

    /**
     * Returns whatever builder q_2.a returns, without wrapping it.
     */
    public static StringBuilder a(StringBuilder builder) {
        return q_2.a(builder);
    }

    public static String a0(String text, String target, String replacement, int mask, Object marker) {
        return v_2.a0(text, target, replacement, mask, marker);
    }

    /**
     * The varargs arrive as a single array that is handed on as it is; a call with no values
     * passes a zero-length array.
     */
    public static StringBuilder b(StringBuilder builder, String... values) {
        return r_2.b(builder, values);
    }

    /**
     * IOException is declared because r_2.c declares it, and any such exception propagates
     * unchanged.
     */
    public static void c(Appendable appendable, Object element, ElementTransform transform) throws IOException {
        r_2.c(appendable, element, transform);
    }

    public static String c0(String text, char delimiter, String fallback, int mask, Object marker) {
        return v_2.c0(text, delimiter, fallback, mask, marker);
    }

    public static String d(String text) {
        return u_2.d(text);
    }

    public static String e(String text) {
        return u_2.e(text);
    }

    public static String f0(String text, char delimiter, String fallback, int mask, Object marker) {
        return v_2.f0(text, delimiter, fallback, mask, marker);
    }

    public static boolean g(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return u_2.g(text, prefix, ignoreCase, mask, marker);
    }

    public static String g0(String text, String target, String replacement, int mask, Object marker) {
        return v_2.g0(text, target, replacement, mask, marker);
    }

    /**
     * h0 is the three-argument form, without the mask and marker that a0 and g0 take.
     */
    public static String h0(String text, String target, String replacement) {
        return v_2.h0(text, target, replacement);
    }

    /**
     * The call is qualified with x_2 although m_2 extends x_2: an unqualified i0(text) here would
     * resolve to m_2.i0 itself and recurse without end.
     */
    public static char i0(CharSequence text) {
        return x_2.i0(text);
    }

    public static String k(String text, char oldChar, char newChar, boolean ignoreCase, int mask, Object marker) {
        return u_2.k(text, oldChar, newChar, ignoreCase, mask, marker);
    }

    public static String l(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return u_2.l(text, oldValue, newValue, ignoreCase, mask, marker);
    }

    public static boolean n(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        return u_2.n(text, suffix, ignoreCase, mask, marker);
    }

    public static boolean r(CharSequence text, char ch, boolean ignoreCase, int mask, Object marker) {
        return v_2.r(text, ch, ignoreCase, mask, marker);
    }

    public static boolean s(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return v_2.s(text, other, ignoreCase, mask, marker);
    }

    public static boolean u(CharSequence text, char ch, boolean ignoreCase, int mask, Object marker) {
        return v_2.u(text, ch, ignoreCase, mask, marker);
    }

    /**
     * The return type is j9.c_2, handed back from v_2.w as it is.
     */
    public static j9.c_2 w(CharSequence text) {
        return v_2.w(text);
    }

    public static int x(CharSequence text) {
        return v_2.x(text);
    }
}
