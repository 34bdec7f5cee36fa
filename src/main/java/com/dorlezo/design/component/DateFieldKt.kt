package com.dorlezo.design.component
