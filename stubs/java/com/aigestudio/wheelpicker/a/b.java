/*
 * Replacement for the aigestudio wheel picker (1.0, served by no registry), kept under the
 * obfuscated name the app imports: b is the wheel's base type and b.a_2 its change listener
 * (OnWheelChangeListener). WheelCurvedPicker reports through it:
 *   a(float deltaX, float deltaY)  the wheel moved (onWheelScrolling);
 *   a(int index, String data)      the wheel came to rest on an item (onWheelSelected);
 *   a(int state)                   scroll state changed: 0 idle, 1 dragging, 2 scrolling
 *                                  (onWheelScrollStateChanged).
 */
package com.aigestudio.wheelpicker.a;

public final class b {

    private b() {
    }

    public interface a_2 {
        void a(float deltaX, float deltaY);

        void a(int index, String data);

        void a(int state);
    }
}
