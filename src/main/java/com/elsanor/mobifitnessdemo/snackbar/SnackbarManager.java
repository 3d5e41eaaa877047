/*
 * Shows snackbars one at a time, in the order show() was called: a snackbar that arrives while
 * another is on screen waits until that one has been hidden. A waiting snackbar whose activity is
 * finishing by its turn is dropped.
 */
package com.elsanor.mobifitnessdemo.snackbar;

import java.util.LinkedList;
import java.util.Queue;

public class SnackbarManager {

    private static SnackbarManager sInstance;

    private final Queue<Snackbar> mQueue = new LinkedList<>();
    private Snackbar mCurrent;

    private SnackbarManager() {
    }

    public static synchronized SnackbarManager getInstance() {
        if (sInstance == null) {
            sInstance = new SnackbarManager();
        }
        return sInstance;
    }

    public void show(Snackbar snackbar) {
        mQueue.add(snackbar);
        if (mCurrent == null) {
            showNext();
        }
    }

    private void showNext() {
        mCurrent = null;
        while (!mQueue.isEmpty()) {
            Snackbar next = mQueue.poll();
            if (next.getActivity() == null || next.getActivity().isFinishing()) {
                continue;
            }
            mCurrent = next;
            next.addListener(new Snackbar.SimpleSnackbarListener() {
                @Override
                public void onHidden(Snackbar snackbar) {
                    if (snackbar == mCurrent) {
                        showNext();
                    }
                }
            });
            next.showInternal();
            return;
        }
    }
}
