/*
 * Adds the four plant condition properties to the cactus block's state definition, so every cactus
 * state carries them and the base block mixin can find BLIGHT and default all four to false.
 */
package renmerix.usdacraft.mixin;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CactusBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import renmerix.usdacraft.ModBlockStateProperties;

@Mixin(CactusBlock.class)

public class CactusBlockMixin {
   
   /**
    * At the tail the vanilla properties are already in the builder; this method never cancels, so
    * the cancellable flag changes nothing.
    */
   @Inject(method = "createBlockStateDefinition(Lnet/minecraft/world/level/block/state/StateDefinition$Builder;)V", at = @At(value = "TAIL"), remap = true, cancellable = true)
   private final void createBlockStateDefinition(StateDefinition.Builder<Block,BlockState> builder, CallbackInfo ci) {
      // Each add call registers one property, and the builder throws if a property with the same
      // name is added twice.
      builder.add(new Property[]{ModBlockStateProperties.BLIGHT});
      builder.add(new Property[]{ModBlockStateProperties.COLD_SHOCK});
      builder.add(new Property[]{ModBlockStateProperties.DEHYDRATED});
      builder.add(new Property[]{ModBlockStateProperties.HEAT_SHOCK});
   }

}
