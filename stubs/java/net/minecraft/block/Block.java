/*
 * Gives the gates Minecraft's Block hooks, with simpler defaults in the places marked below.
 */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.RegistryEntry;

/**
 * Stand-in for Minecraft's Block, with the Forge additions the mod calls: each method the gates
 * override, with the game's default, and the block's states.
 */
public class Block extends RegistryEntry<Block> {

	/** blockState */
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultState;
	private String translationKey;
	private CreativeTabs creativeTab;

	/**
	 * The material is ignored here, unlike Minecraft, which keeps it and takes the block's map
	 * colour from it.
	 */
	public Block(Material material) {
		field_176227_L = func_180661_e();
		func_180632_j(field_176227_L.func_177621_b());
	}

	/** createBlockState */
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this);
	}

	/** getDefaultState */
	public final IBlockState func_176223_P() {
		return defaultState;
	}

	/** setDefaultState */
	protected final void func_180632_j(IBlockState state) {
		defaultState = state;
	}

	/** setCreativeTab */
	public Block func_149647_a(CreativeTabs tab) {
		creativeTab = tab;
		return this;
	}

	/** getCreativeTab */
	public CreativeTabs func_149708_J() {
		return creativeTab;
	}

	/** setTranslationKey */
	public Block func_149663_c(String name) {
		translationKey = "tile." + name;
		return this;
	}

	public String getTranslationKey() {
		return translationKey;
	}

	/** isOpaqueCube */
	public boolean func_149662_c(IBlockState state) {
		return true;
	}

	/** isFullCube */
	public boolean func_149686_d(IBlockState state) {
		return true;
	}

	/** isAssociatedBlock */
	public boolean func_149667_c(Block other) {
		return this == other;
	}

	/** canProvidePower */
	public boolean func_149744_f(IBlockState state) {
		return false;
	}

	/** canPlaceBlockAt */
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		// Only air can be built into here, unlike Minecraft, which allows any block that reports
		// itself replaceable.
		return worldIn.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	/** getMetaFromState */
	public int func_176201_c(IBlockState state) {
		// Gives 0 for every state here, unlike Minecraft, which throws for a state that has
		// properties.
		return 0;
	}

	/** getStateFromMeta */
	public IBlockState func_176203_a(int meta) {
		return func_176223_P();
	}

	/** onPlayerDestroy */
	public void func_176206_d(World worldIn, BlockPos pos, IBlockState state) {
	}

	/** getStrongPower */
	public int func_176211_b(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		return 0;
	}

	/** onBlockAdded */
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
	}

	/** getActualState */
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		return state;
	}

	/** shouldSideBeRendered */
	public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		// Always true here, unlike Minecraft, which hides a face that the neighbour's state
		// covers.
		return true;
	}

	/** onBlockPlacedBy */
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
	}

	/** getStateForPlacement */
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		return func_176203_a(meta);
	}

	/** randomTick */
	public void func_180645_a(World worldIn, BlockPos pos, IBlockState state, Random random) {
	}

	/** updateTick */
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
	}

	/** randomDisplayTick */
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
	}

	/** getWeakPower: the power given to the neighbour at pos.offset(side.getOpposite()). */
	public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		return 0;
	}

	/** getItemDropped */
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(this);
	}

	/** breakBlock: the block at pos is being replaced or removed. */
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
	}

	/** getRenderLayer */
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.SOLID;
	}

	/** withMirror */
	public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
		return state;
	}

	/** withRotation */
	public IBlockState func_185499_a(IBlockState state, Rotation rot) {
		return state;
	}

	/** getItem: what pick-block gives. */
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		// The stack's damage is always 0 here, unlike Minecraft, which uses damageDropped.
		return new ItemStack(Item.func_150898_a(this), 1);
	}

	/** getBoundingBox */
	public AxisAlignedBB func_185496_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos) {
		return new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
	}

	/** neighborChanged: a neighbour at fromPos changed. */
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
	}

	/** getBlockFaceShape */
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
		return BlockFaceShape.SOLID;
	}

	/**
	 * Forge's: turns the "facing" property about the axis; a horizontal facing turns about the
	 * vertical axis only. True when turned.
	 */
	@SuppressWarnings("unchecked")
	public boolean rotateBlock(World world, BlockPos pos, EnumFacing axis) {
		IBlockState state = world.func_180495_p(pos);
		for (IProperty<?> property : field_176227_L.getProperties()) {
			if (property.getName().equals("facing") && axis.func_176740_k() == EnumFacing.Axis.Y) {
				IProperty<EnumFacing> facing = (IProperty<EnumFacing>) property;
				EnumFacing turned = state.func_177229_b(facing).func_176746_e();
				if (!facing.getAllowedValues().contains(turned))
					return false;
				world.func_180501_a(pos, state.func_177226_a(facing, turned), 3);
				return true;
			}
		}
		return false;
	}
}
