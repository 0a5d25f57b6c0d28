/*
 * Declares an empty package-private class with no fields or methods.
 */
package garsalor.myvideo.util;

class Placeholder {
}
