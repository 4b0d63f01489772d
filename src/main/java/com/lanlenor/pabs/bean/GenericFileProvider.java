/*
 * Subclasses FileProvider and adds nothing, so all behaviour comes from FileProvider.
 */
package com.lanlenor.pabs.bean;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
