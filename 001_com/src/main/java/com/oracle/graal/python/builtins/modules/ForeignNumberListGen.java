/*
 * Makes ForeignNumberList answer Truffle interop messages by registering an InteropLibrary export
 * for it when this class is initialized. Four array messages (hasArrayElements,
 * isArrayElementReadable, readArrayElement, getArraySize) are answered by ForeignNumberList's own
 * methods. Every other interop message is forwarded to the object in its number field through the
 * DelegateExport hooks. There are two library variants: one shared Uncached instance for slow-path
 * calls, and a Cached node built per receiver that keeps a child InteropLibrary specialized on the
 * wrapped number.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.Library;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.utilities.FinalBitSet;

@GeneratedBy(GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList.class)
final class ForeignNumberListGen {
   /**
    * Resolved once and shared by both variants to build the delegate wrappers, the uncached
    * library for the wrapped number and the cached child library.
    */
   private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
   /**
    * Used only inside assertions, to check that a ForeignNumberList has no dynamic dispatch target
    * of its own that would bypass this export.
    */
   private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

   private ForeignNumberListGen() {
   }

   static {
      // Runs when the outer class is first initialized. The two factory fields above are already
      // set by then, because static initializers run in textual order, and the
      // InteropLibraryExports initializer reads INTEROP_LIBRARY_.
      LibraryExport.register(GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList.class, new InteropLibraryExports());
   }

   @GeneratedBy(GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList.class)
   private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {
      /**
       * The set of messages the export answers itself. Both DelegateExport variants return it, so
       * the library can tell which calls to keep and which to forward to the number field.
       */
      static final FinalBitSet ENABLED_MESSAGES;
      /**
       * A single instance is returned by createUncached for every receiver, so it must hold no
       * per-receiver data.
       */
      private static final ForeignNumberListGen.InteropLibraryExports.Uncached UNCACHED;

      private InteropLibraryExports() {
         super(InteropLibrary.class, GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList.class, false, false, 0);
      }

      /**
       * Wraps the shared UNCACHED through createDelegate, so that messages outside
       * ENABLED_MESSAGES reach the uncached library of the wrapped number.
       */
      protected InteropLibrary createUncached(Object receiver) {
         assert receiver instanceof GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList;

         InteropLibrary uncached = this.createDelegate(ForeignNumberListGen.INTEROP_LIBRARY_, UNCACHED);
         return uncached;
      }

      /**
       * Unlike the uncached path, this builds a new Cached node on each call, because that node
       * captures an InteropLibrary created for this particular receiver's number.
       */
      protected InteropLibrary createCached(Object receiver) {
         assert receiver instanceof GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList;

         return this.createDelegate(ForeignNumberListGen.INTEROP_LIBRARY_, new ForeignNumberListGen.InteropLibraryExports.Cached(receiver));
      }

      static {
         // Lists only the array messages; any message left out here is answered by the wrapped
         // number rather than by ForeignNumberList.
         ENABLED_MESSAGES = createMessageBitSet(ForeignNumberListGen.INTEROP_LIBRARY_, "hasArrayElements", "isArrayElementReadable", "readArrayElement", "getArraySize");
         UNCACHED = new ForeignNumberListGen.InteropLibraryExports.Uncached();
      }

      /**
       * Slow-path variant. UnadoptableNode and DenyReplace keep the one shared instance out of any
       * AST, so it can serve every ForeignNumberList. accepts and the four array messages run
       * behind a TruffleBoundary.
       */
      @GeneratedBy(GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList.class)
      @DenyReplace
      private static final class Uncached extends InteropLibrary implements DelegateExport, UnadoptableNode {
         protected Uncached() {
         }

         @CompilerDirectives.TruffleBoundary
         public boolean accepts(Object receiver) {
            // The assertion passes for receivers that are not a ForeignNumberList, and for ones
            // whose uncached DynamicDispatchLibrary dispatch yields null; only in those cases is
            // this static export the right one.
            assert !(receiver instanceof GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList) || ForeignNumberListGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";

            // Only the type is checked, since this variant has no per-receiver state to match.
            return receiver instanceof GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList;
         }

         public FinalBitSet getDelegateExportMessages() {
            return InteropLibraryExports.ENABLED_MESSAGES;
         }

         /**
          * Supplies the delegate for forwarded messages, which is the number field. The cast
          * throws ClassCastException for a receiver of any other type.
          */
         public Object readDelegateExport(Object receiver) {
            GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList castReceiver = (GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList)receiver;
            return castReceiver.number;
         }

         /**
          * Looks up an uncached library for whatever delegate is passed, so the same instance
          * works for any kind of wrapped number.
          */
         public Library getDelegateExportLibrary(Object delegate) {
            return ForeignNumberListGen.INTEROP_LIBRARY_.getUncached(delegate);
         }

         /**
          * Each array message asserts acceptance, casts the receiver and calls the matching
          * ForeignNumberList method. Because the assertion reuses accepts, it also repeats the
          * dynamic dispatch check when assertions are enabled.
          */
         @CompilerDirectives.TruffleBoundary
         public boolean hasArrayElements(Object receiver) {
            assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList castReceiver = (GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList)receiver;
            return castReceiver.hasArrayElements();
         }

         @CompilerDirectives.TruffleBoundary
         public boolean isArrayElementReadable(Object receiver, long index) {
            assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList castReceiver = (GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList)receiver;
            return castReceiver.isArrayElementReadable(index);
         }

         @CompilerDirectives.TruffleBoundary
         public Object readArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
            assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList castReceiver = (GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList)receiver;
            return castReceiver.readArrayElement(index);
         }

         @CompilerDirectives.TruffleBoundary
         public long getArraySize(Object receiver) throws UnsupportedMessageException {
            assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList castReceiver = (GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList)receiver;
            return castReceiver.getArraySize();
         }
      }

      /**
       * Fast-path variant created per receiver by createCached. It stays valid only while the
       * receiver is a ForeignNumberList whose number is still accepted by the child library
       * captured at construction.
       */
      @GeneratedBy(GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList.class)
      private static final class Cached extends InteropLibrary implements DelegateExport {
         /**
          * Child library specialized on the number present when this node was built. It is marked
          * as a child so that it is adopted into the node tree together with this library.
          */
         @Node.Child
         private InteropLibrary receiverNumberInteropLibrary;

         protected Cached(Object receiver) {
            GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList castReceiver = (GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList)receiver;
            this.receiverNumberInteropLibrary = ForeignNumberListGen.INTEROP_LIBRARY_.create(castReceiver.number);
         }

         public boolean accepts(Object receiver) {
            assert !(receiver instanceof GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList) || ForeignNumberListGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";

            if (!(receiver instanceof GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList)) {
               return false;
            } else {
               GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList castReceiver = (GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList)receiver;
               // Rejects a receiver whose number the child does not accept, for example one of a
               // different interop type than the first receiver. The caller then falls back to
               // another library instance instead of misusing the specialized child.
               if (!this.receiverNumberInteropLibrary.accepts(castReceiver.number)) {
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
            GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList castReceiver = (GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList)receiver;
            return castReceiver.number;
         }

         public Library getDelegateExportLibrary(Object delegate) {
            // Returns the captured child rather than looking one up. This is correct only because
            // accepts has already checked that the child accepts the receiver's number.
            return this.receiverNumberInteropLibrary;
         }

         public boolean hasArrayElements(Object receiver) {
            // Unlike Uncached, the assertion here checks only the type, since calling accepts
            // would also consult the child library.
            assert receiver instanceof GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList castReceiver = (GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList)receiver;
            return castReceiver.hasArrayElements();
         }

         public boolean isArrayElementReadable(Object receiver, long index) {
            assert receiver instanceof GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList castReceiver = (GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList)receiver;
            return castReceiver.isArrayElementReadable(index);
         }

         /**
          * This is the only message in this variant kept behind a TruffleBoundary, so the element
          * read is never compiled inline while the size and readability checks are.
          */
         @CompilerDirectives.TruffleBoundary
         public Object readArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
            assert receiver instanceof GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList castReceiver = (GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList)receiver;
            return castReceiver.readArrayElement(index);
         }

         public long getArraySize(Object receiver) throws UnsupportedMessageException {
            assert receiver instanceof GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList : "Invalid library usage. Library does not accept given receiver.";

            GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList castReceiver = (GraalPythonModuleBuiltins.ForeignNumberListNode.ForeignNumberList)receiver;
            return castReceiver.getArraySize();
         }
      }
   }
}
