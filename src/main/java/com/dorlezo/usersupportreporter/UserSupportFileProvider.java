/*
 * A FileProvider subclass that adds no behavior of its own; all file-sharing logic is inherited.
 */
package com.dorlezo.usersupportreporter;

import androidx.core.content.FileProvider;

public final class UserSupportFileProvider extends FileProvider {
}
