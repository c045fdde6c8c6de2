/*
 * Subclasses FileProvider with no overrides, so every behavior comes unchanged from the parent.
 */
package com.lorrelix.mvvideostatus.photoeditor.view;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
