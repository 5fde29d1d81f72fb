package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.Node;

/**
 * Library exports for {@link LoggingPosixSupport}: the cached library forwards each POSIX support
 * message to the receiver together with the delegate library.
 */
@GeneratedBy(LoggingPosixSupport.class)
public final class LoggingPosixSupportGen {

    /**
     * Export of PosixSupportLibrary for LoggingPosixSupport receivers; only the Cached variant is
     * shown, and every message it handles follows the same check, cast and forward pattern.
     */
    @GeneratedBy(LoggingPosixSupport.class)
    public static class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        /**
         * Cached library instance that serves exactly one receiver class, recorded in
         * receiverClass_, so each message can cast with castExact instead of a checked instanceof
         * cast.
         */
        @GeneratedBy(LoggingPosixSupport.class)
        public static class Cached extends PosixSupportLibrary {

            /**
             * Child library used to call the delegate PosixSupportLibrary; being a child node lets
             * it adopt into this node's tree, and every message passes it as the last argument to
             * the receiver method.
             */
            @Node.Child
            private PosixSupportLibrary receiverDelegatePosixSupportLibrary_;
            /**
             * Exact runtime class of the receiver this instance accepts; a receiver of any other
             * class, including a subclass, fails the isExact assertion in every message.
             */
            private final Class<? extends LoggingPosixSupport> receiverClass_;

            /**
             * Forwards mkdirat to the receiver; the receiver gets the remaining arguments in the
             * same order, with the delegate library appended last.
             */
            @Override
            public void mkdirat(Object arg0, int arg1, Object arg2, int arg3) throws PosixException {
                // Runs only with assertions enabled; with them off, a receiver of the wrong class
                // reaches castExact unchecked, so callers must keep to the receiver this library
                // was created for.
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                // castExact lets the compiler treat the receiver as exactly receiverClass_, so
                // calls on it bind without a type check; it relies on the assertion above being
                // true.
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                // Reading the child field into a local once keeps a single delegate for the whole
                // call, even if the field is replaced meanwhile.
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.mkdirat(arg1, arg2, arg3, lib);
            }

            /**
             * No arguments besides the receiver, so only the delegate library is passed on.
             */
            @Override
            public Object getcwd(Object arg0) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.getcwd(lib);
            }

            @Override
            public void chdir(Object arg0, Object arg1) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.chdir(arg1, lib);
            }

            @Override
            public void fchdir(Object arg0, int arg1) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.fchdir(arg1, lib);
            }

            /**
             * Declares no PosixException, unlike most messages here, so any failure must surface
             * through the boolean result or an unchecked exception from the receiver.
             */
            @Override
            public boolean isatty(Object arg0, int arg1) {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.isatty(arg1, lib);
            }

            @Override
            public Object opendir(Object arg0, Object arg1) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.opendir(arg1, lib);
            }

            @Override
            public Object fdopendir(Object arg0, int arg1) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.fdopendir(arg1, lib);
            }

            @Override
            public void closedir(Object arg0, Object arg1) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.closedir(arg1, lib);
            }

            /**
             * The returned entry object comes from the receiver; its meaning when the stream is
             * exhausted is decided there, not here.
             */
            @Override
            public Object readdir(Object arg0, Object arg1) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.readdir(arg1, lib);
            }

            /**
             * Declares no checked exception, so the receiver's rewinddir must not throw
             * PosixException either.
             */
            @Override
            public void rewinddir(Object arg0, Object arg1) {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.rewinddir(arg1, lib);
            }

            @Override
            public Object dirEntryGetName(Object arg0, Object arg1) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.dirEntryGetName(arg1, lib);
            }

            /**
             * Both the entry and the second argument are forwarded unchanged and in the same
             * order.
             */
            @Override
            public Object dirEntryGetPath(Object arg0, Object arg1, Object arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.dirEntryGetPath(arg1, arg2, lib);
            }

            @Override
            public long dirEntryGetInode(Object arg0, Object arg1) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.dirEntryGetInode(arg1, lib);
            }

            /**
             * Declares no checked exception, unlike the other dirEntry messages, which may throw
             * PosixException.
             */
            @Override
            public int dirEntryGetType(Object arg0, Object arg1) {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.dirEntryGetType(arg1, lib);
            }

            /**
             * The long array and boolean flag are passed by reference and value as received; no
             * copy or length check happens here, so any null or size rule belongs to the receiver.
             */
            @Override
            public void utimensat(Object arg0, int arg1, Object arg2, long[] arg3, boolean arg4) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.utimensat(arg1, arg2, arg3, arg4, lib);
            }

            @Override
            public void futimens(Object arg0, int arg1, long[] arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.futimens(arg1, arg2, lib);
            }

            /**
             * Timeval array is forwarded as is; null or empty handling is left to the receiver.
             */
            @Override
            public void futimes(Object arg0, int arg1, Timeval[] arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.futimes(arg1, arg2, lib);
            }

            @Override
            public void lutimes(Object arg0, Object arg1, Timeval[] arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.lutimes(arg1, arg2, lib);
            }

            @Override
            public void utimes(Object arg0, Object arg1, Timeval[] arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.utimes(arg1, arg2, lib);
            }

            /**
             * Five forwarded arguments keep their order; swapping any of the two int and Object
             * pairs would mix up source and target on the receiver side.
             */
            @Override
            public void renameat(Object arg0, int arg1, Object arg2, int arg3, Object arg4) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.renameat(arg1, arg2, arg3, arg4, lib);
            }

            /**
             * Returns a boolean and declares no PosixException, so access failure is reported
             * through the result rather than an exception.
             */
            @Override
            public boolean faccessat(Object arg0, int arg1, Object arg2, int arg3, boolean arg4, boolean arg5) {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.faccessat(arg1, arg2, arg3, arg4, arg5, lib);
            }

            @Override
            public void fchmodat(Object arg0, int arg1, Object arg2, int arg3, boolean arg4) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.fchmodat(arg1, arg2, arg3, arg4, lib);
            }

            @Override
            public void fchmod(Object arg0, int arg1, int arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.fchmod(arg1, arg2, lib);
            }

            /**
             * The two long arguments are forwarded in the same order; a change to their order in
             * the receiver signature must be mirrored here.
             */
            @Override
            public void fchownat(Object arg0, int arg1, Object arg2, long arg3, long arg4, boolean arg5) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.fchownat(arg1, arg2, arg3, arg4, arg5, lib);
            }

            @Override
            public void fchown(Object arg0, int arg1, long arg2, long arg3) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.fchown(arg1, arg2, arg3, lib);
            }

            @Override
            public Object readlinkat(Object arg0, int arg1, Object arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.readlinkat(arg1, arg2, lib);
            }

            /**
             * The long and int arguments go through unconverted, so any range check on them
             * happens in the receiver.
             */
            @Override
            public void kill(Object arg0, long arg1, int arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.kill(arg1, arg2, lib);
            }

            @Override
            public void killpg(Object arg0, long arg1, int arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.killpg(arg1, arg2, lib);
            }

            /**
             * All five numeric arguments reach the receiver unchanged and in order; the returned
             * object is whatever the receiver yields.
             */
            @Override
            public Object mmap(Object arg0, long arg1, int arg2, int arg3, int arg4, long arg5) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.mmap(arg1, arg2, arg3, arg4, arg5, lib);
            }

            /**
             * The long array result is handed back as received; its length and contents are
             * defined by the receiver.
             */
            @Override
            public long[] waitpid(Object arg0, long arg1, int arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.waitpid(arg1, arg2, lib);
            }

            /**
             * The second argument is the object returned by mmap, and the long is an offset into
             * it; bounds are not checked here.
             */
            @Override
            public byte mmapReadByte(Object arg0, Object arg1, long arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.mmapReadByte(arg1, arg2, lib);
            }

            /**
             * Same forwarding as mmapReadByte, with the byte to store passed after the offset.
             */
            @Override
            public void mmapWriteByte(Object arg0, Object arg1, long arg2, byte arg3) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.mmapWriteByte(arg1, arg2, arg3, lib);
            }

            /**
             * Declares no exception, so the receiver's abort must not throw checked exceptions;
             * whether it returns is up to the receiver.
             */
            @Override
            public void abort(Object arg0) {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.abort(lib);
            }

            /**
             * This and the three wif messages below take an int status and return a boolean
             * without a checked exception, so they are pure forwards of the status value.
             */
            @Override
            public boolean wcoredump(Object arg0, int arg1) {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.wcoredump(arg1, lib);
            }

            @Override
            public boolean wifcontinued(Object arg0, int arg1) {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.wifcontinued(arg1, lib);
            }

            @Override
            public boolean wifstopped(Object arg0, int arg1) {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.wifstopped(arg1, lib);
            }

            @Override
            public boolean wifsignaled(Object arg0, int arg1) {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.wifsignaled(arg1, lib);
            }

        }

    }
}
