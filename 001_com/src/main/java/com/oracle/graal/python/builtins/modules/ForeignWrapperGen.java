/*
 * Registers an InteropLibrary export for ForeignWrapper, so that it answers the member-related
 * interop messages with its own methods and forwards every other message to the object stored in
 * its object field. Registration happens in the static initializer of the outer class.
 * InteropLibraryExports then hands out either the single shared Uncached library or a new Cached
 * node per receiver, each wrapped by createDelegate. The Cached variant holds a child
 * InteropLibrary built for the wrapped object and is usable only while that child accepts the
 * receiver's current object. The Uncached variant instead resolves a library for the delegate on
 * each lookup.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnknownIdentifierException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.Library;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.utilities.FinalBitSet;

@GeneratedBy(GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper.class)
final class ForeignWrapperGen {
   /**
    * Shared by both variants to build the delegate wrappers, the uncached lookups for the wrapped
    * object and the cached child library. It is initialized before the static block below needs
    * it.
    */
   private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
   /**
    * Consulted only in assertions, to verify that a ForeignWrapper receiver has no dynamic
    * dispatch target that would make this static export the wrong one.
    */
   private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

   private ForeignWrapperGen() {
   }

   static {
      // Ties ForeignWrapper to this export at class initialization. Constructing
      // InteropLibraryExports also runs its own static block, which fills ENABLED_MESSAGES and
      // UNCACHED.
      LibraryExport.register(GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper.class, new InteropLibraryExports());
   }

   @GeneratedBy(GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper.class)
   private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {
      /**
       * The eleven member messages that ForeignWrapper answers itself. DelegateExport reports this
       * set, so every message not in it goes to the wrapped object.
       */
      static final FinalBitSet ENABLED_MESSAGES;
      /**
       * One instance serves all receivers, which works only because Uncached keeps no fields.
       */
      private static final ForeignWrapperGen.InteropLibraryExports.Uncached UNCACHED;

      private InteropLibraryExports() {
         super(InteropLibrary.class, GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper.class, false, false, 0);
      }

      /**
       * Returns the shared UNCACHED wrapped by createDelegate. The assertion states that callers
       * pass only ForeignWrapper receivers.
       */
      protected InteropLibrary createUncached(Object receiver) {
         assert receiver instanceof GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper;

         InteropLibrary uncached = this.createDelegate(ForeignWrapperGen.INTEROP_LIBRARY_, UNCACHED);
         return uncached;
      }

      /**
       * A new Cached node is needed each time, because its constructor reads the receiver's object
       * and specializes a child library on it.
       */
      protected InteropLibrary createCached(Object receiver) {
         assert receiver instanceof GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper;

         return this.createDelegate(ForeignWrapperGen.INTEROP_LIBRARY_, new ForeignWrapperGen.InteropLibraryExports.Cached(receiver));
      }

      static {
         // The member messages are the only ones ForeignWrapper handles itself; all other messages
         // are left to the object field's own interop behaviour.
         ENABLED_MESSAGES = createMessageBitSet(ForeignWrapperGen.INTEROP_LIBRARY_, "hasMembers", "isMemberReadable", "isMemberModifiable", "isMemberInsertable", "isMemberRemovable", "isMemberInvocable", "getMembers", "readMember", "writeMember", "removeMember", "invokeMember");
         UNCACHED = new ForeignWrapperGen.InteropLibraryExports.Uncached();
      }

      /**
       * Shared slow-path library. UnadoptableNode and DenyReplace keep this single instance out of
       * any AST, so it can be used from anywhere. accepts and all eleven member messages run
       * behind a TruffleBoundary.
       */
      @GeneratedBy(GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper.class)
      @DenyReplace
      private static final class Uncached extends InteropLibrary implements DelegateExport, UnadoptableNode {
         protected Uncached() {
         }

         @CompilerDirectives.TruffleBoundary
         public boolean accepts(Object receiver) {
            // The assertion holds for any receiver that is not a ForeignWrapper, and for a
            // ForeignWrapper whose uncached dispatch returns null.
            assert !(receiver instanceof GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper) || ForeignWrapperGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";

            // A plain type test, because with no cached state there is nothing else to match.
            return receiver instanceof GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper;
         }

         public FinalBitSet getDelegateExportMessages() {
            return InteropLibraryExports.ENABLED_MESSAGES;
         }

         /**
          * Gives the forwarding machinery the wrapped object. The cast means a receiver of any
          * other type fails here with ClassCastException.
          */
         public Object readDelegateExport(Object receiver) {
            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            return castReceiver.object;
         }

         /**
          * Resolves an uncached library for the given delegate on each call instead of storing
          * one, so the shared instance fits every kind of wrapped object.
          */
         public Library getDelegateExportLibrary(Object delegate) {
            return ForeignWrapperGen.INTEROP_LIBRARY_.getUncached(delegate);
         }

         /**
          * The member messages all follow one pattern: assert that the receiver is accepted, cast
          * it, and call the ForeignWrapper method of the same name with the other arguments
          * unchanged.
          */
         @CompilerDirectives.TruffleBoundary
         public boolean hasMembers(Object receiver) {
            assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            return castReceiver.hasMembers();
         }

         @CompilerDirectives.TruffleBoundary
         public boolean isMemberReadable(Object receiver, String member) {
            assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            return castReceiver.isMemberReadable(member);
         }

         @CompilerDirectives.TruffleBoundary
         public boolean isMemberModifiable(Object receiver, String member) {
            assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            return castReceiver.isMemberModifiable(member);
         }

         @CompilerDirectives.TruffleBoundary
         public boolean isMemberInsertable(Object receiver, String member) {
            assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            return castReceiver.isMemberInsertable(member);
         }

         @CompilerDirectives.TruffleBoundary
         public boolean isMemberRemovable(Object receiver, String member) {
            assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            return castReceiver.isMemberRemovable(member);
         }

         @CompilerDirectives.TruffleBoundary
         public boolean isMemberInvocable(Object receiver, String member) {
            assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            return castReceiver.isMemberInvocable(member);
         }

         /**
          * Passes includeInternal straight through, leaving ForeignWrapper.getMembers to decide
          * which member names to expose.
          */
         @CompilerDirectives.TruffleBoundary
         public Object getMembers(Object receiver, boolean includeInternal) throws UnsupportedMessageException {
            assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            return castReceiver.getMembers(includeInternal);
         }

         @CompilerDirectives.TruffleBoundary
         public Object readMember(Object receiver, String member) throws UnsupportedMessageException, UnknownIdentifierException {
            assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            return castReceiver.readMember(member);
         }

         /**
          * Exceptions from ForeignWrapper.writeMember, such as UnknownIdentifierException or
          * UnsupportedTypeException, reach the caller unchanged, because nothing is caught here.
          */
         @CompilerDirectives.TruffleBoundary
         public void writeMember(Object receiver, String member, Object value) throws UnsupportedMessageException, UnknownIdentifierException, UnsupportedTypeException {
            assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            castReceiver.writeMember(member, value);
         }

         @CompilerDirectives.TruffleBoundary
         public void removeMember(Object receiver, String member) throws UnsupportedMessageException, UnknownIdentifierException {
            assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            castReceiver.removeMember(member);
         }

         /**
          * The varargs arguments array is passed to ForeignWrapper.invokeMember as the same array
          * reference.
          */
         @CompilerDirectives.TruffleBoundary
         public Object invokeMember(Object receiver, String member, Object... arguments) throws UnsupportedMessageException, ArityException, UnknownIdentifierException, UnsupportedTypeException {
            assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            return castReceiver.invokeMember(member, arguments);
         }
      }

      /**
       * Per-receiver library built by createCached. It holds a child library specialized on the
       * receiver's object and rejects any receiver for which that child no longer fits.
       */
      @GeneratedBy(GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper.class)
      private static final class Cached extends InteropLibrary implements DelegateExport {
         /**
          * Created in the constructor for the object present at that time, and adopted as a child
          * node so that it belongs to the same tree as this library.
          */
         @Node.Child
         private InteropLibrary receiverObjectInteropLibrary;

         protected Cached(Object receiver) {
            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            this.receiverObjectInteropLibrary = ForeignWrapperGen.INTEROP_LIBRARY_.create(castReceiver.object);
         }

         public boolean accepts(Object receiver) {
            // The same dynamic dispatch assertion as in the uncached variant, evaluated before the
            // type check.
            assert !(receiver instanceof GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper) || ForeignWrapperGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";

            if (!(receiver instanceof GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)) {
               return false;
            } else {
               GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
               // A ForeignWrapper whose object the child does not accept, for example one wrapping
               // a different interop type than the first receiver, is refused so that a different
               // library instance handles it.
               if (!this.receiverObjectInteropLibrary.accepts(castReceiver.object)) {
                  return false;
               } else {
                  return true;
               }
            }
         }

         public FinalBitSet getDelegateExportMessages() {
            return InteropLibraryExports.ENABLED_MESSAGES;
         }

         public Object readDelegateExport(Object receiver) {
            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            return castReceiver.object;
         }

         public Library getDelegateExportLibrary(Object delegate) {
            // Hands back the captured child for forwarded messages. This is correct only after
            // accepts has confirmed that the child accepts the receiver's object.
            return this.receiverObjectInteropLibrary;
         }

         public boolean hasMembers(Object receiver) {
            // Member messages in this variant assert with a plain instanceof rather than accepts,
            // so the assertion does not consult the child library. Otherwise they forward exactly
            // as in Uncached.
            assert receiver instanceof GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            return castReceiver.hasMembers();
         }

         public boolean isMemberReadable(Object receiver, String member) {
            assert receiver instanceof GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            return castReceiver.isMemberReadable(member);
         }

         public boolean isMemberModifiable(Object receiver, String member) {
            assert receiver instanceof GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            return castReceiver.isMemberModifiable(member);
         }

         public boolean isMemberInsertable(Object receiver, String member) {
            assert receiver instanceof GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            return castReceiver.isMemberInsertable(member);
         }

         public boolean isMemberRemovable(Object receiver, String member) {
            assert receiver instanceof GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            return castReceiver.isMemberRemovable(member);
         }

         public boolean isMemberInvocable(Object receiver, String member) {
            assert receiver instanceof GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            return castReceiver.isMemberInvocable(member);
         }

         /**
          * None of the messages in this variant carry a TruffleBoundary, so the ForeignWrapper
          * member methods are reached directly from compiled code.
          */
         public Object getMembers(Object receiver, boolean includeInternal) throws UnsupportedMessageException {
            assert receiver instanceof GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            return castReceiver.getMembers(includeInternal);
         }

         public Object readMember(Object receiver, String member) throws UnsupportedMessageException, UnknownIdentifierException {
            assert receiver instanceof GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            return castReceiver.readMember(member);
         }

         public void writeMember(Object receiver, String member, Object value) throws UnsupportedMessageException, UnknownIdentifierException, UnsupportedTypeException {
            assert receiver instanceof GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            castReceiver.writeMember(member, value);
         }

         public void removeMember(Object receiver, String member) throws UnsupportedMessageException, UnknownIdentifierException {
            assert receiver instanceof GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            castReceiver.removeMember(member);
         }

         /**
          * Forwards the varargs array unchanged, so arity and type errors come only from
          * ForeignWrapper.invokeMember.
          */
         public Object invokeMember(Object receiver, String member, Object... arguments) throws UnsupportedMessageException, ArityException, UnknownIdentifierException, UnsupportedTypeException {
            assert receiver instanceof GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper castReceiver = (GraalPythonModuleBuiltins.ForeignWrapperNode.ForeignWrapper)receiver;
            return castReceiver.invokeMember(member, arguments);
         }
      }
   }
}
