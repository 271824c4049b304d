/*
 * LiveData with an attached exception; a result counts as a success only while that exception is
 * null.
 */
package com.evrevex.android.live_data;

import android.arch.lifecycle.LiveData;

public abstract class LiveResult<T> extends LiveData<T> {
  private Exception exception;

  public Exception getException() {
    return this.exception;
  }

  public boolean isSuccess() {
    return this.exception == null;
  }

  /**
   * Setting null marks the result successful again.
   */
  public void setException(Exception exception) {
    this.exception = exception;
  }
}
