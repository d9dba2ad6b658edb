package com.test.baseads.common.base;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.l_2;

public abstract class BaseViewModel extends j0_2 implements l_2 {

  @Override
  public void l() {

  }
}
