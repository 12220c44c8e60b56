/*
 * Builds a cancellable continuation from arguments given with the resume mode first.
 */
package com.lordavio.gamescreenrecorderpro.compose;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx.coroutines' CancellableContinuationImpl(delegate, resumeMode) with the arguments in the order library code
 * kept in the app passes them (resumeMode, delegate): measurement.MeasurementManagerWrapper.
 */
public final class ContinuationHandle extends CancellableContinuationImpl<Object> {
    public ContinuationHandle(int resumeMode, Continuation<Object> delegate) {
        // The superclass takes the delegate first, so the two arguments are swapped here and
        // nothing else changes.
        super(delegate, resumeMode);
    }
}
