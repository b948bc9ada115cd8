/*
 * Runs one upload of a file through the owner's client as a coroutine body that takes a
 * CoroutineScope, with kind deciding whether a ProgressCallback is passed (0) or no callback at
 * all (any other value). create copies owner, file and name into a fresh instance for each run.
 * invoke builds that instance and starts it with Unit. invokeSuspend then performs the upload and
 * returns the client's result directly.
 */
package app.catalog;

import java.io.File;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Uploads a file through the owner's client; kind 0 reports progress, any
 * other kind uploads without a progress callback.
 */
public final class FileUploader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SolveUploader owner;
    public final File file;
    public final String name;
    public final int kind;

    public FileUploader(SolveUploader owner, File file, String name, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
        this.file = file;
        this.name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Any kind other than 0 becomes 1 in the copy, and both behave alike in the default
        // branches, so only zero versus non-zero matters.
        switch (kind) {
            case 0: {
                return new FileUploader(this.owner, this.file, this.name, completion, 0);
            }
            default: {
                return new FileUploader(this.owner, this.file, this.name, completion, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (kind) {
            case 0:
                return ((FileUploader) create((CoroutineScope) value, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileUploader) create((CoroutineScope) value, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                // Rethrows when the coroutine was resumed with a failure, so no upload starts in
                // that case.
                ResultKt.throwOnFailure(result);
                // The callback is created with kind 0, so each progress report launches a
                // ProgressUpdater on the owner's scope.
                return this.owner.client.uploadFile(this.file, this.name, new ProgressCallback(this.owner, 0));
            }
            default: {
                ResultKt.throwOnFailure(result);
                return this.owner.client.uploadFile(this.file, this.name, null);
            }
        }
    }
}
