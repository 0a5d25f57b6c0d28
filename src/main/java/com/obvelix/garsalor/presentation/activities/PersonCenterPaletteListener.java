/*
 * Palette async listener that hands each generated palette back to the PersonCenterPaletteTarget
 * it was created with, so colouring happens in that target's applyPalette.
 */
package com.obvelix.garsalor.presentation.activities;

import android.support.v7.graphics.Palette;

final class PersonCenterPaletteListener implements Palette.PaletteAsyncListener {
  private final PersonCenterPaletteTarget target;

  private PersonCenterPaletteListener(PersonCenterPaletteTarget target) {
    this.target = target;
  }

  @Override public void onGenerated(Palette palette) {
    target.applyPalette(palette);
  }

  public static Palette.PaletteAsyncListener create(PersonCenterPaletteTarget target) {
    return new PersonCenterPaletteListener(target);
  }
}
