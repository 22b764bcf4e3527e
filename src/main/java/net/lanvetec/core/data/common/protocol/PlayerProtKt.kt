package net.lanvetec.core.data.common.protocol
