package com.briromex.savemoney.views.search
