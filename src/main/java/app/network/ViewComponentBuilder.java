package app.network;

import android.view.View;

import builder.ComponentBuilder;
import component.Component;

public interface ViewComponentBuilder extends ComponentBuilder {
  @Override
  Component build();
  @Override
  ComponentBuilder view(View view);
}
