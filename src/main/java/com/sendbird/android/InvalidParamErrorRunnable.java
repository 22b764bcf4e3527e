package com.sendbird.android;

import handlers.CreateHandler;

/**
 * Reports the named parameter as invalid (code 800110) to the handler it is given, a poll create's
 * or a list query's.
 */
public final class InvalidParamErrorRunnable implements Runnable {
    
    public final String paramName;
    public final CreateHandler createHandler;
    public final ListResultHandler<?> listHandler;
    
    public InvalidParamErrorRunnable(String paramName, CreateHandler createHandler) {
        this.paramName = paramName;
        this.createHandler = createHandler;
        this.listHandler = null;
    }

    public InvalidParamErrorRunnable(String paramName, ListResultHandler<?> listHandler) {
        this.paramName = paramName;
        this.createHandler = null;
        this.listHandler = listHandler;
    }

    @Override
    public final void run() {
        SendBirdException e = ErrorFactory.INSTANCE.invalidParams(paramName);
        if (createHandler != null) createHandler.onResult(null, e);
        else listHandler.onResult(null, e);
    }
}
