// Stand-in for AndroidAutoSize (not served here): marker for screens that keep the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
