/*
 * Empty class with no fields, methods or behaviour.
 */
package com.obvelix.garsalor.presentation.widget;

class PlaceholderWidget {
}
