/*
 * Abstract ViewModel base that also acts as a lifecycle observer, with an empty onCleared that
 * subclasses may override.
 */
package com.test.baseads.common.base;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel implements LifecycleObserver {

  @Override
  public void onCleared() {

  }
}
