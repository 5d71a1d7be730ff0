// Stand-in for com.facebook.accountkit.ui.UIManager (Account Kit is discontinued and not served).
package com.facebook.accountkit.ui;

import java.io.Serializable;

public interface UIManager extends Serializable {}
