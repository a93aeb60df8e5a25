/*
 * Adds the four plant condition properties to the sugar cane block's state definition, so its
 * states carry them and the base block mixin can find BLIGHT and default all four to false.
 */
package renmerix.usdacraft.mixin;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import renmerix.usdacraft.ModBlockStateProperties;
import renmerix.usdacraft.USDACraft;

@Mixin(SugarCaneBlock.class)

public class SugarcaneBlockMixin {
   
   /**
    * Injected at the tail, after the vanilla properties are in the builder; unlike the other block
    * mixins it is not marked cancellable, and it never cancels.
    */
   @Inject(method = "createBlockStateDefinition(Lnet/minecraft/world/level/block/state/StateDefinition$Builder;)V", at = @At(value = "TAIL"))
   private void createBlockStateDefinition(StateDefinition.Builder<Block,BlockState> builder, CallbackInfo ci) {
      // Logs at error level each time a sugar cane state definition is built, which happens when
      // the block is constructed.
      USDACraft.LOGGER.error("[USDACraft] Mixin 6");
      // Each add call registers one property, and the builder throws if a property with the same
      // name is added twice.
      builder.add(new Property[]{ModBlockStateProperties.BLIGHT});
      builder.add(new Property[]{ModBlockStateProperties.COLD_SHOCK});
      builder.add(new Property[]{ModBlockStateProperties.DEHYDRATED});
      builder.add(new Property[]{ModBlockStateProperties.HEAT_SHOCK});
   }

}
