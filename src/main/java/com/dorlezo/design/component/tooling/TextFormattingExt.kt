package com.dorlezo.design.component.tooling
