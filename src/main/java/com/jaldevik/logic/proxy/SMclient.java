package com.jaldevik.logic.proxy;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;

public class SMclient extends SMcommon {

  /**
   * Binds the item's meta to the model named after the item's registry name, e.g.
   * logic:and_gate#inventory.
   */
  @Override
  public void RegisterItemRenderer(Item kItem, int iMeta, String kId) {
    ModelLoader.setCustomModelResourceLocation(kItem, iMeta, new ModelResourceLocation(kItem.getRegistryName(), kId));
  }
}
