/*
 * Declares extension descriptors that attach ExtensionMessage, NestedMessage or an int32 value as
 * extra numbered fields on several extendable message types. registerAll adds all twelve
 * descriptors to a given registry. Some descriptors are set in field initializers and the rest in
 * the static block. Because registerAll is a static method, class initialization finishes first,
 * so every descriptor it adds is already set.
 */
package app.protocol;

import protomodel.ExtendableEight;
import protomodel.ExtendableFour;
import protomodel.ExtendableNine;
import protomodel.ExtendableOne;
import protomodel.ExtendableSeven;
import protomodel.ExtendableTen;
import protomodel.ExtendableThree;
import protomodel.ExtendableTwo;
import protomodel.ExtensionMessage;
import protomodel.IntExtendable;
import protomodel.NestedMessage;

import protoruntime.ExtensionDescriptor;
import protoruntime.ExtensionFactory;
import protoruntime.ExtensionRegistry;
import protoruntime.FieldType;

/** Extension descriptors for the message types, added to a registry by registerAll. */
public abstract class Extensions {
    /**
     * Adds an int32 field numbered 151 to IntExtendable, with default 0 and values boxed as
     * Integer.
     */
    public static final ExtensionDescriptor intExtension = ExtensionFactory.createExtensionWithDefault(IntExtendable.DEFAULT_INSTANCE, 0, null, 151, FieldType.INT32, Integer.class);
    public static final ExtensionDescriptor messageExtensionEight;
    public static final ExtensionDescriptor messageExtensionFive;
    public static final ExtensionDescriptor messageExtensionFour;
    public static final ExtensionDescriptor messageExtensionNine;
    /**
     * Field number 150 recurs across the descriptors but always on a different containing type,
     * except on ExtendableFour, whose numbers are listed below.
     */
    public static final ExtensionDescriptor messageExtensionOne = ExtensionFactory.createExtension(ExtendableOne.DEFAULT_INSTANCE, ExtensionMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ExtensionMessage.class);
    public static final ExtensionDescriptor messageExtensionSeven = ExtensionFactory.createExtension(ExtendableSeven.DEFAULT_INSTANCE, ExtensionMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ExtensionMessage.class);
    public static final ExtensionDescriptor messageExtensionSix;
    public static final ExtensionDescriptor messageExtensionTen = ExtensionFactory.createExtension(ExtendableTen.DEFAULT_INSTANCE, ExtensionMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ExtensionMessage.class);
    public static final ExtensionDescriptor messageExtensionThree = ExtensionFactory.createExtension(ExtendableThree.DEFAULT_INSTANCE, ExtensionMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ExtensionMessage.class);
    public static final ExtensionDescriptor messageExtensionTwo = ExtensionFactory.createExtension(ExtendableTwo.DEFAULT_INSTANCE, ExtensionMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ExtensionMessage.class);
    /**
     * A message-typed field numbered 151 on ExtendableFour; an unset value reads as
     * NestedMessage's default instance.
     */
    public static final ExtensionDescriptor nestedExtension = ExtensionFactory.createExtensionWithDefault(ExtendableFour.DEFAULT_INSTANCE, NestedMessage.DEFAULT_INSTANCE, NestedMessage.DEFAULT_INSTANCE, 151, FieldType.MESSAGE, NestedMessage.class);

    static {
        // ExtendableFour gets message fields 150, 152 and 153 here, plus 151 through
        // nestedExtension, so each number on that type is used once.
        ExtendableFour extendableFour = ExtendableFour.DEFAULT_INSTANCE;
        ExtensionMessage extensionMessage = ExtensionMessage.DEFAULT_INSTANCE;
        FieldType messageType = FieldType.MESSAGE;
        messageExtensionFour = ExtensionFactory.createExtension(extendableFour, extensionMessage, 150, messageType, ExtensionMessage.class);
        messageExtensionFive = ExtensionFactory.createExtension(extendableFour, extensionMessage, 152, messageType, ExtensionMessage.class);
        messageExtensionSix = ExtensionFactory.createExtension(extendableFour, extensionMessage, 153, messageType, ExtensionMessage.class);
        messageExtensionEight = ExtensionFactory.createExtension(ExtendableEight.DEFAULT_INSTANCE, extensionMessage, 150, messageType, ExtensionMessage.class);
        messageExtensionNine = ExtensionFactory.createExtension(ExtendableNine.DEFAULT_INSTANCE, extensionMessage, 150, messageType, ExtensionMessage.class);
    }

    /**
     * Each call adds every descriptor declared above exactly once to the given registry.
     */
    public static void registerAll(ExtensionRegistry registry) {
        registry.add(intExtension);
        registry.add(messageExtensionOne);
        registry.add(messageExtensionTwo);
        registry.add(messageExtensionThree);
        registry.add(messageExtensionFour);
        registry.add(messageExtensionFive);
        registry.add(messageExtensionSix);
        registry.add(nestedExtension);
        registry.add(messageExtensionSeven);
        registry.add(messageExtensionEight);
        registry.add(messageExtensionNine);
        registry.add(messageExtensionTen);
    }
}
