/*
 * Hooks the base block class so that when a cactus, crop, stem, sapling or sugar cane block
 * registers its default state, the four added plant condition properties start out false. It
 * depends on the per-block mixins having already added those properties, and it stores the result
 * through the accessor interface in place of the vanilla assignment.
 */
package renmerix.usdacraft.mixin;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CactusBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import renmerix.usdacraft.ModBlockStateProperties;

@Mixin(Block.class)

public class BlockMixin {

   // For plant blocks carrying the added properties, registers a default state with all of them set to false.
   @Inject(method = "registerDefaultState(Lnet/minecraft/world/level/block/state/BlockState;)V", at = @At(value = "HEAD"), remap = true, cancellable = true)
   private final void registerDefaultState(BlockState blockState, CallbackInfo ci) {
      // The double cast is needed because the mixin class is not a Block at compile time; at
      // runtime this is the block whose default state is being set.
      Block blockified = ((Block)(Object)this);
      if (
        blockified instanceof CropBlock ||
        blockified instanceof CactusBlock ||
        blockified instanceof StemBlock ||
        blockified instanceof SaplingBlock ||
        blockified instanceof SugarCaneBlock ) {
            // Only BLIGHT is probed, so the four setValue calls below rely on all four properties
            // being added together, as each block mixin does; a block whose state definition lacks
            // BLIGHT keeps the vanilla default.
            boolean hasNewProperties = blockState.getOptionalValue(ModBlockStateProperties.BLIGHT).isPresent();

            if (hasNewProperties) {
               BlockState newState = blockState.setValue(ModBlockStateProperties.BLIGHT, false).setValue(ModBlockStateProperties.COLD_SHOCK, false).setValue(ModBlockStateProperties.DEHYDRATED, false).setValue(ModBlockStateProperties.HEAT_SHOCK, false);
               ((BlockMixinInterface)this).setDefaultBlockState(newState);
               // Cancelling skips the vanilla body, which would otherwise store the incoming state
               // unchanged over the adjusted one.
               ci.cancel();
            }
     }
   }
   
}
